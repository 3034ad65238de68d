package unnamed;

import com.zalnovex.aianywhere.datas.models.ResIconPrompt;
import com.zalnovex.aianywhere.ui.bottomsheets.BottomsheetSelectIconCustom;

/**
 * A tap on an icon of the icon sheet: the icon becomes the sheet's choice and the only one marked.
 */
public final class IconItemClickListener {
    private final BottomsheetSelectIconCustom sheet;

    public IconItemClickListener(BottomsheetSelectIconCustom sheet) {
        this.sheet = sheet;
    }

    public void onItemClick(ResIconPrompt.IconData icon) {
        sheet.iconChoosed = icon;
        if (sheet.listData != null) {
            for (ResIconPrompt.IconData item : sheet.listData) {
                item.setSelected(item == icon);
            }
        }
        sheet.adapterIconCustom.notifyDataSetChanged();
    }
}

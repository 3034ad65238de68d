package unnamed;

import com.zalnovex.aianywhere.datas.models.ResMessageNew;

/**
 * Actions on a chat message row: 0 copy an assistant answer, 1 ask again, 2 copy a user message,
 * 3 open the user's attached image.
 */
public interface OnItemClickAdapter {
    void onItemClick(ResMessageNew.Message message, int action);
}

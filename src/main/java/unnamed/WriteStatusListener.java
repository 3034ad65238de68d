package unnamed;

import com.zalnovex.aianywhere.ui.customview.typerwriter.TypeWriterTextView;

/** Told when a TypeWriterTextView starts and finishes typing its text. */
public interface WriteStatusListener {
    void onTypeWriterReady(TypeWriterTextView view);

    void onTypeWriterFinished(TypeWriterTextView view);
}

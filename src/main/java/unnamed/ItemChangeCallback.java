package unnamed;

/** Receives the edited chat settings (a ResChatSetting.Data) when the settings dialog saves. */
public interface ItemChangeCallback {
    Object invoke(Object data);
}

package unnamed;

/** Companion of DialogChatSetting; the dialog is built with its no-argument constructor. */
public final class ChatSettingCompanion {
}

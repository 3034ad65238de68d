package unnamed;

/** The AI model provider a chat uses (remote key assistant_ai_select_default, default "OPENAI"). */
public enum AssistantType {
    OPENAI,
    GOOGLE
}

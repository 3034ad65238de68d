package unnamed;

/**
 * Listener handed to the floating prompts sheet (BottomSheetPromptsDialog) by whoever opens it.
 * The sheet does not call it back.
 */
public interface SheetListener {
}

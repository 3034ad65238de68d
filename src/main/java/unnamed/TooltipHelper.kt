package unnamed

/** Holder the tooltip dialogs keep a reference to; it carries no state of its own. */
object TooltipHelper

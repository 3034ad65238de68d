package unnamed

/** Marks a floating window laid out over the whole screen, status bar included. */
interface InScreenFloatingView

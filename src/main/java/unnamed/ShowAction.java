package unnamed;

/** Shows the next step of a chain (the next tooltip, once the previous one is dismissed). */
public interface ShowAction {
    void show2();
}

package unnamed;

public interface HasLifecycle {

    /**
     * Returns the lifecycle handle of the implementing owner.
     */
    LifecycleHandle getLifecycle();

}

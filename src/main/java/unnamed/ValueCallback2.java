package unnamed;

/**
 * Load-complete callbacks set on the full-screen ad holders by TaskRunnable2 (cases 4, 6, 7, 8):
 * when the holder's ad has loaded, the holder is kept in the ad store under its slot's unit id.
 */
public final class ValueCallback2 {
    public final TaskRunnable2 task;
    public final int kind;

    public ValueCallback2(TaskRunnable2 task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    public void onAdLoaded() {
        ((AdStore) task.thirdArg).loadedAds.put(((AdSlot) task.secondArg).unitId, task.firstArg);
    }
}

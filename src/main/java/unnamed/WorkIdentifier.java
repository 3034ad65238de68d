package unnamed;

/** A unit of work by id and generation (a re-enqueued work keeps its id and gets the next generation). */
public final class WorkIdentifier {
    public final String workSpecId;
    public final int generation;

    public WorkIdentifier(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof WorkIdentifier)) {
            return false;
        }
        WorkIdentifier that = (WorkIdentifier) other;
        return workSpecId.equals(that.workSpecId) && generation == that.generation;
    }

    @Override
    public int hashCode() {
        return workSpecId.hashCode() * 31 + generation;
    }

    @Override
    public String toString() {
        return "WorkGenerationalId(workSpecId=" + workSpecId + ", generation=" + generation + ')';
    }
}

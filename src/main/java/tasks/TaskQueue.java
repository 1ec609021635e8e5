package tasks;

/**
 * Work that is queued and run one item after another.
 */
public class TaskQueue {

    /**
     * One queued item.
     */
    public interface Task {
    }
}

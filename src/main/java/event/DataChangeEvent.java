package event;

/**
 * Tells the open file lists that files changed, so they load their folder again.
 */
public class DataChangeEvent {
}

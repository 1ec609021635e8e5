/*
 * Holds task handlers keyed by string in a ConcurrentHashMap, so concurrent access needs no extra
 * locking.
 */
package app.task;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import handler.TaskHandler;

/**
 * 缓存任务
 */

public class TaskRegistry {

    private final Map<String, TaskHandler> handlers = new ConcurrentHashMap<>();

    public TaskRegistry() {
    }
}

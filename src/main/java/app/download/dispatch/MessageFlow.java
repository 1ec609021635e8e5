/*
 * Spreads message snapshots over a fixed set of single-threaded queues while keeping every
 * snapshot of one task id on the same queue, so their listener calls run in order. dispatch picks
 * the queue under a lock on the shared queue list, records the id there, and posts the snapshot.
 * Each worker removes one copy of the id under the same lock after the listener returns, which
 * lets the id move to another queue once none of its snapshots are pending.
 */
package app.download.dispatch;

import com.liulishuo.filedownloader.message.MessageSnapshot;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import com.liulishuo.filedownloader.util.FileDownloadExecutors;

public class MessageFlow {

    private final List<FlowQueue> queues;
    private final MessageDispatcher.MessageListener listener;

    /**
     * 创建flow条
     * @param maxPoolSize 线程池个数
     * @param listener 监听器
     */
    MessageFlow(int maxPoolSize, MessageDispatcher.MessageListener listener) {
        this.listener = listener;
        this.queues = new ArrayList<>();
        for(int i = 0; i < maxPoolSize; i++) {
            queues.add(new FlowQueue(i));
        }
    }


    public void dispatch(final MessageSnapshot snapshot) {
        FlowQueue queue = null;
        try {
            synchronized (queues) {
                final int id = snapshot.getId();
                for(FlowQueue entry : queues) {
                    // An id still pending on a queue must go there again so it stays ordered
                    // behind its earlier snapshots.
                    if(entry.ids.contains(id)) {
                        queue = entry;
                        break;
                    }
                }

                if(queue == null) {
                    //计算task最少的流
                    int min = 0;
                    for(FlowQueue entry : queues) {
                        // A queue with no pending ids wins at once.
                        if(entry.ids.size() <= 0) {
                            queue = entry;
                            break;
                        }

                        // Otherwise the queue with the fewest pending ids is taken; with sizes 2,
                        // 1 and 3 the second queue is chosen.
                        if(min == 0 || entry.ids.size() < min) {
                            queue = entry;
                            min = queue.ids.size();
                        }
                    }
                }
                // 操作流添加该任务id（不然怎么知道哪个流处理）
                queue.addId(id);
            }
        } finally {
            // 把sanpshot投递到线程中执行
            queue.post(snapshot);
        }
    }

    /**
     * 消息队列
     * 处理消息snapshot，处理完成后移除id
     */
    public class FlowQueue {
        private final List<Integer> ids;
        private final Executor executor;

        public FlowQueue(int index) {
            this.ids = new ArrayList<>();
            // One thread per queue, so its snapshots run strictly in posting order.
            this.executor = FileDownloadExecutors.newDefaultThreadPool(1, "Flow-" + index);
        }

        public void addId(int id) {
            ids.add(id);
        }

        public void post(final MessageSnapshot snapshot) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    listener.onMessage(snapshot);
                    synchronized (queues) {
                        // Removes a single occurrence, since addId adds the id once per snapshot.
                        ids.remove(Integer.valueOf(snapshot.getId()));
                    }
                }
            });
        }
    }
}

/*
 * Routes download message snapshots to a single listener. Snapshots marked IFlowDirectly are
 * delivered on the calling thread, and all others go to a MessageFlow that runs them on worker
 * threads. Setting a listener builds a new five-queue MessageFlow; clearing it drops the flow,
 * after which every snapshot is discarded.
 */
package app.download.dispatch;

import com.liulishuo.filedownloader.message.MessageSnapshot;

/**
 * 消息分派者
 */
public class MessageDispatcher {

    public static MessageDispatcher getInstance() {
        return Holder.INSTANCE;
    }

    private volatile MessageFlow flowPool;
    private volatile MessageListener listener;

    public void dispatch(final MessageSnapshot snapshot) {
        //直接回调类型
        if(snapshot instanceof com.liulishuo.filedownloader.message.IFlowDirectly) {
            if(listener != null) {
                listener.onMessage(snapshot);
            }
        } else {
            //丢到其他线程
            if(flowPool != null) {
                flowPool.dispatch(snapshot);
            }
        }
    }

    public void setListener(MessageListener listener) {
        this.listener = listener;
        if(listener == null) {
            flowPool = null;
        } else {
            flowPool = new MessageFlow(5, listener);
        }
    }

    public interface MessageListener {

        /**
         * This method will be invoked on any thread.
         */
        void onMessage(MessageSnapshot snapshot);

    }

    /**
     * 静态单例对象
     */
    public static final class Holder {
        /**
         * Holder idiom: the instance is created when Holder is first loaded, with no explicit
         * locking.
         */
        private static final MessageDispatcher INSTANCE = new MessageDispatcher();
    }

}

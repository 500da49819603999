package com.dralefen.salesman.bluetooth;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs printer work (opening a connection) off the UI thread, one task after another.
 */
public class ThreadPool {

    private static volatile ThreadPool instantiation;

    private final ExecutorService serialExecutor = Executors.newSingleThreadExecutor();

    public static ThreadPool getInstantiation() {
        if (instantiation == null) {
            synchronized (ThreadPool.class) {
                if (instantiation == null) {
                    instantiation = new ThreadPool();
                }
            }
        }
        return instantiation;
    }

    /**
     * Queues the task; tasks run in the order they were added.
     */
    public void addSerialTask(Runnable task) {
        serialExecutor.execute(task);
    }
}

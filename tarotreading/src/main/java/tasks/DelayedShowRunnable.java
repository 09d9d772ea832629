package tasks;

/** The app's delayed tasks, posted by the screen that the number names. */
public final class DelayedShowRunnable implements Runnable {
    public final int id;
    public final Object target;

    public DelayedShowRunnable(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (id) {
        }
    }
}

package app.ui;

import android.widget.Toast;

import org.json.JSONException;

import app.download.InfoFetchTask;

/**
 * Posted to the main thread when info.json could not be parsed; tells the user why.
 */
public final class JsonErrorRunnable implements Runnable {
    public final InfoFetchTask task;
    public final JSONException exception;
    public final int kind;

    public JsonErrorRunnable(InfoFetchTask task, JSONException exception, int kind) {
        this.task = task;
        this.exception = exception;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Toast.makeText(task.activity, "Json parsing error: " + exception.getMessage(), Toast.LENGTH_LONG).show();
    }
}

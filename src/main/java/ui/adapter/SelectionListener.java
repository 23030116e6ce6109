package ui.adapter;

/**
 * Told the name of the gallery item that was clicked.
 */
public interface SelectionListener {
    void onFileSelected(String fileName);
}

package RalneVio;

/**
 * Holds the native handle of the file selection dialog.
 */
public class SpyFileSelectionDlg
{
// members
    public long m_nFileSelectionDlgPtr = 0;
}

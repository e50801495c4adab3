package RalneVio;

/**
 * Holds the native handle of the find in files dialog.
 */
public class SpyFindInFilesDlg
{
// members
    public long m_nDlgPtr = 0;
}

package RalneVio;

/**
 * Holds the native handle of the generate sample XML dialog.
 */
public class SpyGenerateSampleXMLDlg
{
// members
    public long m_nDlgPtr = 0;
}

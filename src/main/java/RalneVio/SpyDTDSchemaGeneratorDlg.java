package RalneVio;

/**
 * Holds the native handle of the DTD or schema generator dialog.
 */
public class SpyDTDSchemaGeneratorDlg
{
// members
    public long m_nDlgPtr = 0;
}

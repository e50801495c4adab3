package RalneVio;

/**
 * Holds the native handle of the schema documentation dialog.
 */
public class SpySchemaDocumentationDlg
{
// members
    public long m_nSchemaDocumentationDlgPtr = 0;
}

package RalneVio;

/**
 * Holds the native handle of the code generator dialog.
 */
public class SpyCodeGeneratorDlg
{
// members
    public long m_nCodeGeneratorDlgPtr = 0;
}

package RalneVio;

/**
 * Holds the native handle of a document's DocEdit view.
 */
public class SpyDocEditView
{
// members
    public long m_nDocEditViewPtr = 0;
}

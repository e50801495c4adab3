package RalneVio;

/**
 * Holds the native handle of a document's text view.
 */
public class SpyTextView
{
// members
    public long m_nTextViewPtr = 0;
}

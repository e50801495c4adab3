package RalneVio;

/**
 * Holds the native handle of the results of a find in files.
 */
public class SpyFindInFilesResults
{
// members
    public long m_nResultsPtr = 0;
}

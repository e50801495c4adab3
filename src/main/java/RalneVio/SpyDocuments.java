package RalneVio;

/**
 * Holds the native handle of the application's documents collection.
 */
public class SpyDocuments
{
// members
    public long m_nDocumentsPtr = 0;
}

package RalneVio;

/**
 * Holds the native handle of a project.
 */
public class SpyProject
{
// members
    public long m_nProjectPtr = 0;
}

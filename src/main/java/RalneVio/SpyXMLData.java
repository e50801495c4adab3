package RalneVio;

/**
 * Holds the native handle of an XML data node.
 */
public class SpyXMLData
{
// members
    public long m_nXMLDataPtr = 0;
}

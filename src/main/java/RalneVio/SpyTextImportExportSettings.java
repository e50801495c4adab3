package RalneVio;

/**
 * Holds the native handle of the text import and export settings.
 */
public class SpyTextImportExportSettings
{
// members
    public long m_nTextImportExportSettingsPtr = 0;
}

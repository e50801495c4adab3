/*
 * Numeric status codes as long constants, numbered 0 through 4, with no instances or behaviour.
 */
package RalneVio;

public class SPYApplicationStatus
{
// constants
    public static final long spyApplicationStatus_Running = 0L;
    public static final long spyApplicationStatus_AfterLicenseCheck = 1L;
    public static final long spyApplicationStatus_BeforeLicenseCheck = 2L;
    public static final long spyApplicationStatus_ConcurrentLicenseCheckFailed = 3L;
    public static final long spyApplicationStatus_ProcessingCommandLine = 4L;
}

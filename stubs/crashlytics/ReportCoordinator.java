// Stand-in for a bundled crash-report SDK (not served here): the coordinator that sends reports.
package crashlytics;

public class ReportCoordinator {
}

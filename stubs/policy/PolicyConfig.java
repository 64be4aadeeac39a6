// Stands in for the policy of Huawei KFS's call statistics (not served here; app/callstats imports it as
// policy.PolicyConfig). The app only passes it on, so it holds nothing.
package policy;

public class PolicyConfig {
}

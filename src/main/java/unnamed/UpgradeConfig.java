/*
 * A final class with no members, so it holds no configuration values.
 */
package unnamed;

public final class UpgradeConfig {
}

/*
 * A final BaseTaskHolder subclass whose only constructor passes an existing holder straight to the
 * superclass constructor.
 */
package unnamed;

public final class DelegatingCopy extends BaseTaskHolder
{
  public DelegatingCopy(BaseTaskHolder p) { super(p); }
}

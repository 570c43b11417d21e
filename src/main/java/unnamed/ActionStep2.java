/*
 * Moves the shared context forward, then copies its pending value into its result.
 */
package unnamed;

public class ActionStep2 extends BaseStep
{
    public ActionStep2(StepContext context) {
        super(context);
    }

    @Override
    public void execute()
    {
        this.context.advance();
        StepContext context = this.context;
        context.result = context.pending;
    }
}

/*
 * Built from InitParams and FetchParams, but it keeps neither and declares no fields.
 */
package unnamed;

public class ParamsHolder {

    public ParamsHolder(InitParams initParams, FetchParams fetchParams) {

    }
}

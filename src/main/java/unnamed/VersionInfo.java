/*
 * Data holder mapped from JSON by fastjson. Each field binds to the JSON key of the same name,
 * including the forceUpdate and flag booleans.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class VersionInfo {

    @JSONField(name = "version")
    public String version;

    @JSONField(name = "docList")
    public String docList;

    @JSONField(name = "url")
    public String url;

    @JSONField(name = "appVersionCode")
    public String appVersionCode;

    @JSONField(name = "forceUpdate")
    public boolean forceUpdate;

    @JSONField(name = "flag")
    public boolean flag;
}

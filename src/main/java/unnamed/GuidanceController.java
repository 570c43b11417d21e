/*
 * Guidance controller whose constructor makes sure the shared navigation engine manager holds an
 * engine, creating one on first use.
 */
package unnamed;

import com.baidu.platform.comjni.bikenavi.JNIGuidanceControl;

import java.util.Objects;

public class GuidanceController extends NaviController {

	// Native对象
	public JNIGuidanceControl guidanceControl = null;

	public GuidanceController() {
		super();
		NaviEngineManager manager = NaviEngineManager.Holder.INSTANCE;
		if (manager.engine == null) {
			manager.engine = new NaviEngine();
		}
		Objects.requireNonNull(manager.engine);
	}

}

/*
 * Keeps one lazily created instance. The volatile field plus the second null check under the class
 * lock stop two threads from each creating one.
 */
package unnamed;

/**
 * 健康知识的数据
 */
public class KnowledgeModel {
    private static volatile KnowledgeModel instance;

    public static KnowledgeModel getInstance() {
        if (instance == null) {
            synchronized (KnowledgeModel.class) {
                if (instance == null) {
                    instance = new KnowledgeModel();
                }
            }
        }
        return instance;
    }
}

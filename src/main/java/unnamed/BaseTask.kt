package unnamed

abstract class BaseTask : TaskBase()

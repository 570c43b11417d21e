package unnamed

// 由标题和描述组成的数据类，按两者判断相等
data class TitledText(var title: String, val desc: String) {
}

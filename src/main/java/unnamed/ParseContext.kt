package unnamed

interface ParseContext

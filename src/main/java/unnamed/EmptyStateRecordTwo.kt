/*
 * A second class implementing FlowEmitter with no members of its own, a distinct type from
 * EmptyStateRecord.
 */
package unnamed

class EmptyStateRecordTwo : FlowEmitter

/*
 * Models a meeting as a nested tree of reception entries per role, each holding tasks, each task
 * holding schedule entries, all as strings.
 */
package com.galtedex.clothing.model.request

/**
 * The defaulted reception list comes before a required field, so leaving it out needs named
 * arguments.
 */
data class TestModel(

    var createTime: String,
    var meetingId: String,
    var meetingName: String,
    var meetingTime: String,
    var meetingState: String,
    var meetingRegistrarId: String,
    var meetingReceptionLists: MutableList<ReceptionList>? = null,
    var meetingReceptionState: String
)
{
    data class ReceptionList(
        var roleId: String,
        var roleName: String ,
        var taskList: MutableList<TaskList>? = null) {
    }

    data class TaskList(
        var taskId: String ,
        var taskArrange: String ,
        var taskState: String ,
        var scheduleList: MutableList<ScheduleList>? = null) {
    }

    data class ScheduleList(
        var scheduleId: String,
        var scheduleName: String,
        var scheduleCreateTime: String) {
    }
}

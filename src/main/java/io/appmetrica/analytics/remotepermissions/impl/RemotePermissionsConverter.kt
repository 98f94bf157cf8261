/*
 * Converts a permission set to and from a protobuf message that holds each name as a byte array.
 */
package io.appmetrica.analytics.remotepermissions.impl

import io.appmetrica.analytics.coreapi.internal.data.ProtobufConverter

internal class RemotePermissionsConverter : ProtobufConverter<PermissionsModel, PermissionsProto> {
    override fun fromModel(value: PermissionsModel): PermissionsProto =
        PermissionsProto().apply {
            permissions = value.permissions.map { it.toByteArray() }.toTypedArray()
        }

    override fun toModel(value: PermissionsProto): PermissionsModel = with(value) {
        // Null proto permissions become an empty set, and duplicate entries collapse.
        PermissionsModel(permissions?.map { String(it) }?.toSet().orEmpty())
    }
}

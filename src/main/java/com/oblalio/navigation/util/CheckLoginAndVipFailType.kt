/*
 * Marks whether a check failed at login or at VIP validation.
 */
package com.oblalio.navigation.util

enum class CheckLoginAndVipFailType {
    failOnLogin,//失败原因是登录失败
    failOnVip//失败原因是Vip有效校验失败
}

// Stands in for MvvmHelper (me.hgj.mvvmhelper, not served here): its divider decoration, the BRV replacement's.
package me.hgj.mvvmhelper.util.decoration

typealias DefaultDecoration = com.drake.brv.DefaultDecoration

typealias DividerOrientation = com.drake.brv.annotaion.DividerOrientation

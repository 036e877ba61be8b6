package com.eltator.scankit

/**
 * Description 扫描属性配置选项
 */
data class ScanConfigOption(
   val logEnable: Boolean = false,//是否开启日志输出，默认不输出日志
   val viewportEnable: Boolean = false,//是否裁剪扫描区域,默认关闭操作
   val barcodeDisplayEnable:Boolean = false,  //是否在开始扫描时，显示条码将要扫描到的图片。true显示。false不显示。
   val formats: IntArray = intArrayOf(-1),  //设置想要识别的码制
   val vibrateEnable: Boolean = true,//扫码结束震动
   val oneShotScan: Boolean = false,//单次扫码模式，默认关闭
   val ScanBarDisplayEnable: Boolean = false,  //是否在扫码结束时，显示条码扫描到的图片。true显示。false不显示。
   val preferEAN13thanUPCA: Boolean = true,  //首先值EAN13 还是UPCA
   val scanSinglePoint: Int = R.drawable.scan_ic_single_point,
   val scanMultiPoint: Int = R.drawable.scan_ic_mul_point,
   val autoStartCameraWhenResume: Boolean = true, //打开app相机恢复时是否自动打开相机进行扫描，默认打开 true
   val analyzeLastFrame: Boolean = true, //是否启用analyzeLastFrame获取最后一帧图片进行结果返回。false，停用。
)

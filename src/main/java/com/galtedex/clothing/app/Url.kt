/*
 * Collects the app's network and storage constants in one object: a REST base address, a WebSocket
 * address, relative endpoint paths for SMS login, user profile, chat, wallet, forum and WeChat
 * features, plus a cache directory name and a few key strings. Every member is a const String, so
 * callers read the values directly, with no setup, call order or shared mutable state involved.
 */
package com.galtedex.clothing.app

/**
 * Being const, each value is copied at compile time into every place that reads it. The last few
 * entries are not endpoints: GLIDE_CACHE_DIR starts with a slash, unlike the paths, and
 * SHARED_AGREEMENT and SHARED_PREFERENCES_KEY_LOGIN_MODEL are storage key names, so renaming
 * either leaves anything already saved under the old key unread. SEND_FILTER_SMS is the one path
 * under app/user/ rather than api/.
 */
object Url {
    /**
     * Ends with a slash while the relative paths below start without one, so plain concatenation
     * gives a single separator; for example, the base followed by SMS_SEND ends in
     * service/api/sendSms. Adding a leading slash to a path would produce a double slash.
     */
    const val APP_API_BASE = "https://api.clothing.example/service/"
    /**
     * Uses the TLS wss scheme and is kept apart from APP_API_BASE, so it is not joined with the
     * relative paths above. Like the base, it ends with a slash.
     */
    const val WEB_SOCKET = "wss://api.clothing.example/service/websocket/message/"

    //发送短信
    const val SMS_SEND = "api/sendSms"

    //滑动检验短信
    const val SMS_SEND_SLIDER = "api/sendSmscCaptcha"
    //发送短信（图片）
    const val SEND_FILTER_SMS = "app/user/sendSmsImg"

    //短信登录
    const val SMS_LOGIN = "api/loginSms"

    //上传图片
    const val UPLOAD_IMG = "api/uploadPicture"

    //获取轮播图
    const val GET_BANNER = "api/banner"

    //获取用户信息
    const val GET_USER_INFO = "api/getAppUserInfo"

    //获取认证信息
    const val GET_AUTHENTICATION = "api/getAuthentication"

    //添加认证信息
    const val ADD_AUTHENTICATION = "api/authentication"

    //获取黄页用户列表
    const val GET_YELLOW_PAGES = "api/getYellowPages"

    //获取当前用户的黄页信息
    const val GET_YELLOW_PAGES_USER = "api/getYellowPagesUser"

    //编辑黄页信息
    const val UPDATE_YELLOW_PAGES_USER = "api/updateYellowPagesUser"

    //更改用户信息
    const val UPDATE_USER_INFOS = "api/updateAppUser"

    //删除浏览
    const val DELETE_BROWSE = "api/delBrowse"


    //获取身份列表
    const val GET_IDENTITY_TYPE = "api/getIdentity"

    //发布信息
    const val POST_ADD = "api/forum/add"

    //聊天列表
    const val GET_MESSAGE_LIST = "api/chat/getChatList"

    //聊天详情
    const val GET_MESSAGE_DATAS = "api/chat/getChatRecord"

    //更新聊天信息
    const val UPLOAD_CONFIRM_READ = "api/chat/setChatRead"

    //更改聊天次数
    const val UPLOAD_CONTACT_NUMBER = "api/chat/getChatNUm"

    //获取用户余额
    const val GET_BALANCE = "api/amount/getAmount"

    //充值接口
    const val GET_RECHARGE = "api/amount/recharge"

    //获取余额记录
    const val GET_AMOUNT_RECORD = "api/amount/history"

    //支付密码查询
    const val GET_PAYPASSWORD = "api/amount/judgePay"

    //添加或修改支付密码
    const val UPDATE_PAYPASSWORD = "api/amount/updatePayPassWord"

    //转账接口
    const val GET_TRANSFER_ACCOUNTS = "api/amount/transfer"

    //提现接口
    const val GET_WITHDRAWAL = "api/amount/withdrawal"

    //转账提醒
    const val SERVICE_MESSAGE_REMIND = "api/amount/transferRemind"

    //接收人接受转账
    const val UPLOAD_TRANSFER_ACCEPT = "api/amount/transferAccept"

    //接收人拒绝转账
    const val UPLOAD_TRANSFER_REFUSE = "api/amount/transferRefuse"

    //红包
    const val RED_ENVELOPES = "api/amount/envelopes"

    //领取红包
    const val UPLOAD_ENVELOPES_ACCEPT = "api/amount/envelopesAccept"

    //拒绝红包
    const val UPLOAD_ENVELOPES_REFUSE = "api/amount/envelopesRefuse"

    //转账/红包详情
    const val GET_TRANSFER_DETAILS = "api/amount/getTransferInfo"

    //版本更新
    const val APP_EDITION = "api/edition"

    //获取论坛列表
    const val POST_LIST = "api/forum/list"

    //获取帖子详情
    const val POST_DATAS = "api/forum/info"

    //删除帖子
    const val POST_REMOVE = "api/forum/remove"

    //编辑帖子
    const val POST_UPDATE = "api/forum/edit"

    //收藏
    const val PERSONAL_COLLECTION = "api/forum/collection"

    //取消收藏
    const val PERSONAL_COLLECTION_CANCEL = "api/forum/unCollection"

    //关注
    const val PERSONAL_FOLLOW = "api/forum/follow"

    //取消关注
    const val PERSONAL_FOLLOW_CANCEL = "api/forum/unFollow"

    //点赞
    const val PERSONAL_LIKES = "api/forum/likes"

    //取消点赞
    const val PERSONAL_LIKES_CANCEL = "api/forum/unLikes"

    //获取浏览记录
    const val GET_BROWSE_LIST = "api/browse"

    //获取收藏列表
    const val GET_COLLECTION_LIST = "api/collection"

    //获取关注列表
    const val GET_FOLLOW_LIST = "api/follow"

    //获取点赞列表
    const val GET_LIKES_LIST = "api/likes"

    //联系发帖人
    const val POST_CONTACT = "api/forum/contact"

    //上传微信信息登录
    const val WECHAT_LOGIN = "api/loginWxApp"

    //上传微信信息注册
    const val WECHAT_REGISTER = "api/registerByAppWx"

    //上传微信信息绑定手机号
    const val WECHAT_BINDING = "api/bindingByAppWx"

    //上传微信取消绑定
    const val WECHAT_UNBIND = "api/clearByWx"

    //获取项目信息
    const val PROJECT_INFO = "api/projectInfo"

    //用户注销
    const val ACCOUNT_CANCELLATION = "api/cancellation"

    //用户举报
    const val GET_REPORT = "api/report"

    //防诈骗
    const val GET_FRAUDPREVENTION = "api/fraudPrevention"

    //缓存空间名字
    const val GLIDE_CACHE_DIR = "/clothing"

    //极光推送命名空间
    const val USER = "JPush"

    //用户协议
    const val AGREEMENT ="agreement"

    //共享参数储存用户协议
    const val SHARED_AGREEMENT ="xiaoyi_agreement_user"

    //共享参数存储登录信息
    const val SHARED_PREFERENCES_KEY_LOGIN_MODEL = "SERVICE_LOGIN_ENTITY"

}

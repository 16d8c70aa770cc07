/*
 * Keeps the full generic type BaseResult<List<ChatMessageEniity>> at runtime for postChatMessages'
 * converter.
 */
package com.galtedex.clothing.viewmodel

import com.drake.net.reflect.TypeToken
import com.drake.net.sample.model.BaseResult
import com.galtedex.clothing.model.request.ChatMessageEniity

class ChatPageViewModelOnMessageContentPostTypeToken :
  TypeToken<BaseResult<List<ChatMessageEniity>>>()

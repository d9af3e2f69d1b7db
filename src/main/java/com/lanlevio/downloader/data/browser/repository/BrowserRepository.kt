/*
 * Contract for the browser feature's data layer; it declares no members.
 */
package com.lanlevio.downloader.data.browser.repository

interface BrowserRepository

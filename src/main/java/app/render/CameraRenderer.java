/*
 * Draws a live camera picture, delivered as three separate image planes, onto a screen-fitted quad
 * with OpenGL ES 2.0, then overlays AR annotations taken from ArDrawController. onSurfaceCreated
 * builds every shader program and the three plane textures, and onSurfaceChanged stores the view
 * size. Once the camera and view sizes are known, updateDisplayGeometry turns them into the quad's
 * vertex and texture-coordinate buffers. onDrawFrame uploads the planes and draws the quad.
 * Outside video mode it also draws models, strokes, bitmaps and frozen lines, can read pixels back
 * for recording or a one-shot screen capture, and on the sending side finally draws point clouds.
 */
package app.render;

import android.content.Context;
import android.graphics.Bitmap;
import app.model3d.Bitmap3d;
import android.graphics.Matrix;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import com.as.rainbow.AssistSession;
import com.as.rainbow.RainbowEngine;
import com.as.rainbow.VideoChannel;
import com.google.ar.core.Frame;
import com.google.ar.core.PointCloud;
import com.huawei.hiar.ARFrame;
import com.huawei.hiar.ARPointCloud;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Arrays;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import app.ar2.ArDrawController;
import app.ar2.FrameListener;

import app.model3d.Model3d;
import app.model3d.ModelLine;
import app.model3d.PillarLineBuilder;

import app.assist.sdk.ConferenceEventListener;
import app.assist.sdk.FileLogger;
import app.assist.sdk.FrameCallback;
import app.assist.sdk.Logger2;

import app.arcore.ModelRenderer;
import app.arcore.PointCloudRenderer;
import app.display.DisplayMapper;
import app.huawei.ARPointCloudRenderer;
import rainbow.RoomManager;

/**
 * Runs as a GLSurfaceView renderer, so the three callbacks run on the GL thread. The planes,
 * frames and static flags are public and are set from outside, and each draw reads whatever they
 * hold at that moment.
 */
public final class CameraRenderer implements GLSurfaceView.Renderer {

    /**
     * One-shot request flag: onDrawFrame resets it before reading pixels, so each request yields
     * at most one capture, and the request is still consumed when no listener is set.
     */
    public static boolean captureRequested = false;
    /**
     * Receives full-view RGBA frames while recording is enabled and the room's video channel is
     * CydeLixRtc.
     */
    public static FrameCallback videoSink = null;
    public static boolean recordingEnabled = false;
    /**
     * Draws type-1 strokes in onDrawFrame; its program and handles are filled in by
     * onSurfaceCreated, not by its constructor.
     */
    public final PointRenderer videoShader;
    public final TextureRenderer textureShader;
    public final ShapeRenderer colorShader;
    public final PointCloudRenderer pointCloudRenderer;
    public final ARPointCloudRenderer arPointCloudRenderer;
    public final ModelRenderer modelRenderer;
    public boolean ready = true;
    /**
     * Size of the full-resolution first plane; the second and third planes are uploaded at half of
     * each dimension.
     */
    public int cameraWidth;
    public int cameraHeight;
    /**
     * Set by onSurfaceChanged and used for the pixel readbacks, for frozen-line drawing and as the
     * target size in updateDisplayGeometry.
     */
    public int viewWidth;
    public int viewHeight;
    /**
     * Direct byte buffers backing the two float buffers; updateDisplayGeometry replaces all four
     * on every call.
     */
    public ByteBuffer vertexByteBuffer;
    public ByteBuffer texCoordByteBuffer;
    public FloatBuffer vertexBuffer;
    public FloatBuffer texCoordBuffer;
    /**
     * If any plane is null, onDrawFrame draws nothing at all, overlays included.
     */
    public ByteBuffer yPlane;
    public ByteBuffer uPlane;
    public ByteBuffer vPlane;
    /**
     * Created in onSurfaceCreated, so updateDisplayGeometry may only run after the surface exists.
     */
    public DisplayMapper displayMapper;
    public int shaderProgram;
    /**
     * Texture ids for the three planes, in upload order: the full-size plane, then the two
     * half-size planes.
     */
    public int[] textureIds;
    /**
     * Only read on the sending side, where onDrawFrame draws the point cloud of whichever frame is
     * non-null.
     */
    public Frame arCoreFrame;
    public ARFrame huaweiArFrame;
    /**
     * Four corners of four floats each, as (x, y, s, t): (-1,-1) with (1,1), (-1,1) with (1,0),
     * (1,-1) with (0,1), and (1,1) with (0,0).
     */
    public float[] displayQuadCoords = new float[]{-1.0f, -1.0f, 1.0f, 1.0f, -1.0f, 1.0f, 1.0f, 0.0f, 1.0f, -1.0f, 0.0f, 1.0f, 1.0f, 1.0f, 0.0f, 0.0f};
    /**
     * Six vertices of (x, y, z) forming two triangles; updateDisplayGeometry writes only x and y,
     * so z stays 0.
     */
    public float[] cameraQuadVertices = new float[]{1.0f, 1.0f, 0.0f, 1.0f, -1.0f, 0.0f, -1.0f, -1.0f, 0.0f, 1.0f, 1.0f, 0.0f, -1.0f, -1.0f, 0.0f, -1.0f, 1.0f, 0.0f};
    /**
     * One (s, t) pair for each of the six vertices in cameraQuadVertices.
     */
    public float[] cameraQuadTexCoords = new float[]{0.0f, 0.0f, 1.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 1.0f};
    /**
     * Reused for every recorded frame and reallocated only when the readback size changes;
     * starting at one byte forces an allocation on the first recording.
     */
    public byte[] recordBuffer = new byte[1];
    public byte[] spareBytesC = new byte[1];
    public byte[] spareBytesD = new byte[1];
    public byte[] spareBytesE = new byte[1];
    /**
     * Scratch 4x4 matrix, overwritten for each anchored model in every frame.
     */
    public final float[] modelMatrix = new float[16];
    /**
     * Time of the last pushed recording frame, used to allow at most one readback per 50 ms.
     */
    public long lastRecordTimeMs = 0;
    public final Context context;

    /**
     * Only creates the helper renderers; their GL programs are built later in onSurfaceCreated,
     * when a GL context is current.
     */
    public CameraRenderer(Context context) {
        super();
        this.videoShader = new PointRenderer();
        this.textureShader = new TextureRenderer();
        this.colorShader = new ShapeRenderer();
        this.pointCloudRenderer = new PointCloudRenderer();
        this.arPointCloudRenderer = new ARPointCloudRenderer();
        this.modelRenderer = new ModelRenderer();
        this.context = context;
    }

    /**
     * Resets all three arrays to their defaults, chooses a nominal frame size by role and
     * rotation, and lets the mapper fill displayQuadCoords. It then derives the triangle vertices
     * and texture coordinates and uploads them into new direct buffers. Because of the reset,
     * repeated calls never build on an earlier result.
     */
    public final void updateDisplayGeometry() {
        this.displayQuadCoords = new float[]{-1f, -1f, 1f, 1f, -1f, 1f, 1f, 0f, 1f, -1f, 0f, 1f, 1f, 1f, 0f, 0f};
        this.cameraQuadVertices = new float[]{1f, 1f, 0f, 1f, -1f, 0f, -1f, -1f, 0f, 1f, 1f, 0f, -1f, -1f, 0f, -1f, 1f, 0f};
        this.cameraQuadTexCoords = new float[]{0f, 0f, 1f, 0f, 1f, 1f, 0f, 0f, 1f, 1f, 0f, 1f};
        FileLogger.write2("@@@@@@$$$$~~~~~收到视频帧，计算显示区域~~~~$$$$$%%%%%\n");
        FileLogger.write2("ardisposewidth:" + this.cameraWidth + "  \nimageheight:" + this.cameraHeight + "  \nwidth:" + this.viewWidth + "  \nheight:" + this.viewHeight + "\n");

        Logger2.debug("computeCamera2Display-->", "\n" + "ardisposewidth:" + this.cameraWidth + "  \n"
                + "imageheight:" + this.cameraHeight + "  \n" + "width:" + this.viewWidth + "  \n"
                + "height:" + this.viewHeight);
        // Sender: rotation 90 gives a 1080x1920 frame and any other rotation gives 1920x1080.
        // Receiver: rotation 0 gives 1920x1080 and anything else 1080x1920. A rotation of 270 is
        // therefore landscape on the sender and portrait on the receiver.
        if (ArDrawController.isSender){//发送端
            if (ArDrawController.displayRotation==90){
                this.displayMapper.computeCamera2Display(1080f, 1920f, ((float)this.cameraWidth), ((float)this.cameraHeight), ((float)this.viewWidth), ((float)this.viewHeight), 2,this.displayQuadCoords);
            }else {
                this.displayMapper.computeCamera2Display(1920f, 1080f, ((float)this.cameraWidth), ((float)this.cameraHeight), ((float)this.viewWidth), ((float)this.viewHeight), 2,this.displayQuadCoords);
            }
            Logger2.debug("computeCamera2Display-->", "issender");
        }else {
            if (ArDrawController.displayRotation==0){//接收端
                this.displayMapper.computeCamera2Display(1920f, 1080f, ((float)this.cameraWidth), ((float)this.cameraHeight), ((float)this.viewWidth), ((float)this.viewHeight), 2,this.displayQuadCoords);
                Logger2.debug("computeCamera2Display-->", "receiver  --  0");
            }else {
                this.displayMapper.computeCamera2Display(1080f, 1920f, ((float)this.cameraWidth), ((float)this.cameraHeight), ((float)this.viewWidth), ((float)this.viewHeight), 2,this.displayQuadCoords);
                Logger2.debug("computeCamera2Display-->", "receiver  --  00");
            }
        }


        Logger2.debug("computeCamera2Display-->","cameraWidth:"+this.cameraWidth);
        Logger2.debug("computeCamera2Display-->","cameraHeight:"+this.cameraHeight);
        Logger2.debug("computeCamera2Display-->","height:"+this.viewWidth);
        Logger2.debug("computeCamera2Display-->","height:"+this.viewHeight);

        // Positions come from corners 1, 3, 2 and 1, 2, 0 of displayQuadCoords. With the defaults
        // this gives (-1,1), (1,1), (1,-1) and (-1,1), (1,-1), (-1,-1).
        this.cameraQuadVertices[0] = this.displayQuadCoords[4];
        this.cameraQuadVertices[1] = this.displayQuadCoords[5];
        this.cameraQuadVertices[3] = this.displayQuadCoords[12];
        this.cameraQuadVertices[4] = this.displayQuadCoords[13];
        this.cameraQuadVertices[6] = this.displayQuadCoords[8];
        this.cameraQuadVertices[7] = this.displayQuadCoords[9];
        this.cameraQuadVertices[9] = this.displayQuadCoords[4];
        this.cameraQuadVertices[10] = this.displayQuadCoords[5];
        this.cameraQuadVertices[12] = this.displayQuadCoords[8];
        this.cameraQuadVertices[13] = this.displayQuadCoords[9];
        this.cameraQuadVertices[15] = this.displayQuadCoords[0];
        this.cameraQuadVertices[16] = this.displayQuadCoords[1];

        // Texture coordinates come from other corners than the positions. With the defaults, the
        // top-left vertex (-1,1) gets (0,0), top-right (1,0), bottom-right (1,1) and bottom-left
        // (0,1). The first image row therefore lands at the top of the screen.
        this.cameraQuadTexCoords[0] = this.displayQuadCoords[14];
        this.cameraQuadTexCoords[1] = this.displayQuadCoords[15];
        this.cameraQuadTexCoords[2] = this.displayQuadCoords[6];
        this.cameraQuadTexCoords[3] = this.displayQuadCoords[7];
        this.cameraQuadTexCoords[4] = this.displayQuadCoords[2];
        this.cameraQuadTexCoords[5] = this.displayQuadCoords[3];
        this.cameraQuadTexCoords[6] = this.displayQuadCoords[14];
        this.cameraQuadTexCoords[7] = this.displayQuadCoords[15];
        this.cameraQuadTexCoords[8] = this.displayQuadCoords[2];
        this.cameraQuadTexCoords[9] = this.displayQuadCoords[3];
        this.cameraQuadTexCoords[10] = this.displayQuadCoords[10];
        this.cameraQuadTexCoords[11] = this.displayQuadCoords[11];

        Logger2.debug("computeCamera2Display2222-->","textures:"+Arrays.toString(cameraQuadTexCoords));

        // clear only resets position and limit; the old buffers are then simply replaced by newly
        // allocated ones.
        if (this.vertexByteBuffer != null) {
            this.vertexByteBuffer.clear();
        }

        // Four bytes per float in native order, because GL reads these buffers directly from
        // native memory.
        this.vertexByteBuffer = ByteBuffer.allocateDirect(this.cameraQuadVertices.length * 4);
        this.vertexByteBuffer.order(ByteOrder.nativeOrder());
        if (vertexBuffer != null) {
            vertexBuffer.clear();
        }

        vertexBuffer = this.vertexByteBuffer.asFloatBuffer();
        // put leaves the position at the end; onDrawFrame rewinds to 0 before handing the buffer
        // to GL.
        vertexBuffer.put(this.cameraQuadVertices);
        if (this.texCoordByteBuffer != null) {
            this.texCoordByteBuffer.clear();
        }

        this.texCoordByteBuffer = ByteBuffer.allocateDirect(this.cameraQuadTexCoords.length * 4);
        this.texCoordByteBuffer.order(ByteOrder.nativeOrder());
        if (this.texCoordBuffer != null) {
            this.texCoordBuffer.clear();
        }
        this.texCoordBuffer = this.texCoordByteBuffer.asFloatBuffer();
        this.texCoordBuffer.put(this.cameraQuadTexCoords);
    }

    @Override
    public final void onDrawFrame(GL10 onDraw) {
        if ((this.yPlane == null
                || this.uPlane == null
                || this.vPlane == null
                || vertexBuffer == null
                || this.texCoordBuffer == null)) {
            return;
        }
        GLES20.glClear(16384 | 256);
        GLES20.glUseProgram(this.shaderProgram);
        GLES20.glEnable(3553);
        GLES20.glActiveTexture(33984);
        GLES20.glBindTexture(3553, this.textureIds[0]);
        // Each upload sends a whole plane per frame, so yPlane must hold at least
        // cameraWidth*cameraHeight bytes.
        GLES20.glTexImage2D(3553, 0, 6409, this.cameraWidth, this.cameraHeight, 0, 6409, 5121, this.yPlane);
        // Samplers are set by fixed uniform locations 0, 1 and 2, so the video program must place
        // its three samplers at those locations.
        GLES20.glUniform1i(0, 0);
        GLES20.glActiveTexture(33985);
        GLES20.glBindTexture(3553, this.textureIds[1]);
        // Integer division: a width of 1281 uploads 640 columns for this plane.
        GLES20.glTexImage2D(3553, 0, 6409, this.cameraWidth / 2, this.cameraHeight / 2, 0, 6409, 5121, this.uPlane);
        GLES20.glUniform1i(1, 1);
        GLES20.glActiveTexture(33986);
        GLES20.glBindTexture(3553, this.textureIds[2]);
        GLES20.glTexImage2D(3553, 0, 6409, this.cameraWidth / 2, this.cameraHeight / 2, 0, 6409, 5121, this.vPlane);
        GLES20.glUniform1i(2, 2);
        vertexBuffer.position(0);
        // Attribute 0 takes three floats per vertex (12-byte stride), attribute 1 takes two
        // (8-byte stride), matching the two arrays built in updateDisplayGeometry.
        GLES20.glVertexAttribPointer(0, 3, 5126, false, 12, vertexBuffer);
        GLES20.glEnableVertexAttribArray(0);
        this.texCoordBuffer.position(0);
        GLES20.glVertexAttribPointer(1, 2, 5126, false, 8, this.texCoordBuffer);
        GLES20.glEnableVertexAttribArray(1);
        // Six vertices, so both triangles of the quad are drawn.
        GLES20.glDrawArrays(4, 0, 6);
        if (!AssistSession.videoMode) {
            // Exceptions from the overlay pass are logged, and the camera image drawn above
            // stays on screen.
            try {
                // Entries are picked by modelType: 2 is a 3D model, 1 is a stroke and 3 is a
                // bitmap; any other type is skipped.
                ArrayList<ModelLine> lines = ArDrawController.lines;
                int index;
                for (index = 0; index < lines.size(); ++index) {
                    int type = lines.get(index).modelType;
                    if (type == 2) {
                        Model3d model = lines.get(index).model3d;
                        // A model whose anchorPose is null is not drawn at all, even when it has
                        // an anchor.
                        float[] color = model.anchorPose;
                        if (color != null) {
                            if (model.arAnchor != null) {
                                model.arAnchor.getTrackingState();
                                // toMatrix writes a column-major 4x4. The diagonal entries 0, 5
                                // and 10 are then set to 0.01, while the translation in entries 12
                                // to 14 stays as the anchor gave it.
                                model.arAnchor.getPose().toMatrix(this.modelMatrix, 0);
                                float[] data = this.modelMatrix;
                                data[0] = 0.01f;
                                data[5] = 0.01f;
                                data[10] = 0.01f;
                                this.modelRenderer.setModelMatrix(data);
                                // Anchored models use this fixed RGBA colour; unanchored ones use
                                // their own model.color and their stored pose as the model matrix.
                                float[] red={0.47f,0.19f,0.98f,1f};//rgba
                                this.modelRenderer.draw(ArDrawController.viewMatrix, ArDrawController.projectionMatrix,red);
                                Logger2.debug("ACmODEL--->","modelmatrix:"+Arrays.toString(this.modelMatrix));
                            } else {
                                this.modelRenderer.setModelMatrix(color);
                                this.modelRenderer.draw(ArDrawController.viewMatrix, ArDrawController.projectionMatrix, model.color);
                            }
                        }
                    } else if (type == 1) {
                        PillarLineBuilder stroke = lines.get(index).stroke;
                        this.videoShader.draw(ArDrawController.viewMatrix, ArDrawController.projectionMatrix, stroke);
                    } else if (type == 3) {
                        Bitmap3d bmp = lines.get(index).bitmap3d;
                        this.textureShader.render(bmp, ArDrawController.projectionMatrix, ArDrawController.viewMatrix);
                    }
                }
                // Frozen lines are drawn in list order; each gets its index and the view size.
                for (index = 0; index < ArDrawController.frozenLines.size(); ++index) {
                    this.colorShader.draw(ArDrawController.frozenLines.get(index), index, this.viewWidth, this.viewHeight);
                }
                // Throttle example: with the last push at 1000 ms, a frame at 1040 ms is skipped
                // and one at 1051 ms is read. Each readback covers the whole viewport at four
                // bytes per pixel, so 1080x1920 gives 8,294,400 bytes.
                if (recordingEnabled && RoomManager.getInstance().videoChannel == VideoChannel.CydeLixRtc) {
                    if (videoSink != null) {
                        long now = System.currentTimeMillis();
                        if (now - this.lastRecordTimeMs > 50) {
                            this.lastRecordTimeMs = now;
                            ByteBuffer byteBuffer = ByteBuffer.allocate(this.viewWidth * this.viewHeight * 4);
                            byteBuffer.order(ByteOrder.nativeOrder());
                            GLES20.glReadPixels(0, 0, this.viewWidth, this.viewHeight, 6408, 5121, byteBuffer);
                            byteBuffer.rewind();
                            // The same array is handed to the sink on every push, so a sink that
                            // keeps frames has to copy them before the next push overwrites it.
                            if (recordBuffer.length != byteBuffer.remaining()) {
                                recordBuffer = new byte[byteBuffer.remaining()];
                            }

                            byteBuffer.get(recordBuffer, 0, byteBuffer.remaining());
                            videoSink.onFrame(recordBuffer, this.viewWidth, this.viewHeight, 1);
                            Logger2.debug("cydelix--->","  pushRecordData:"+recordBuffer.length);
                        }
                    }
                }
                // The flag is reset before the listener is looked up, so a missing listener drops
                // the request instead of retrying on the next frame.
                if (captureRequested) {
                    captureRequested = false;
                    ConferenceEventListener captureListener = RainbowEngine.getInstance().getOrCreateSession(RainbowEngine.getInstance().getCurrentAppId()).getEventListener();
                    if (captureListener != null) {
                        int width = this.viewWidth;
                        int height = this.viewHeight;
                        ByteBuffer byteBuffer = ByteBuffer.allocate(width * height * 4);
                        byteBuffer.order(ByteOrder.nativeOrder());
                        GLES20.glReadPixels(0, 0, width, height, 6408, 5121, byteBuffer);
                        byteBuffer.rewind();
                        Bitmap nBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        nBitmap.copyPixelsFromBuffer(byteBuffer);
                        Bitmap bitmap;
                        Matrix matrix = new Matrix();
                        // glReadPixels returns rows starting at the bottom of the viewport, so the
                        // bitmap is mirrored vertically to make it upright.
                        matrix.setScale(1f, -1f);
                        try {
                            bitmap = Bitmap.createBitmap(nBitmap, 0, 0, nBitmap.getWidth(), nBitmap.getHeight(), matrix, true);
                            nBitmap.recycle();
                        } catch (OutOfMemoryError e) {
                            bitmap = null;
                        }
                        captureListener.onScreenCapture(bitmap);
                        nBitmap.recycle();
                    }
                }
                // Receivers stop here, so point clouds are drawn only on the sending side.
                if (!ArDrawController.isSender) {
                    return;
                }
                // draw point clouds
                try {
                    // The acquired cloud is closed on both paths. If drawing throws, it is closed
                    // first, any close failure is attached as suppressed, and the original error
                    // is rethrown to the catch below.
                    if (this.arCoreFrame != null) {
                        PointCloud ptCloud = this.arCoreFrame.acquirePointCloud();
                        try {
                            this.pointCloudRenderer.update(ptCloud);
                            this.pointCloudRenderer.draw(ArDrawController.viewMatrix, ArDrawController.projectionMatrix);
                        } catch (Throwable drawThrowable) {
                            if (ptCloud != null) {
                                try {
                                    ptCloud.close();
                                } catch (Throwable closeThrowable) {
                                    drawThrowable.addSuppressed(closeThrowable);
                                }
                            }

                            throw drawThrowable;
                        }

                        ptCloud.close();
                    }
                } catch (Exception cloudException) {
                    new Throwable("draw pointColud error!");
                }
                try {
                    if (this.huaweiArFrame != null) {
                        ARPointCloud pointCloud = this.huaweiArFrame.acquirePointCloud();
                        this.arPointCloudRenderer.update(pointCloud);
                        this.arPointCloudRenderer.draw(ArDrawController.viewMatrix, ArDrawController.projectionMatrix);
                    }
                } catch (Exception cloudException) {
                    new Throwable("draw pointColud error!");
                }
            } catch (Exception drawException) {
                Logger2.debug("rbview--->", "rbview遍历异常: " + drawException);
                drawException.printStackTrace();
            }
        }
    }

    @Override
    public final void onSurfaceChanged(GL10 onSurface, int width, int height) {
        Logger2.debug("computeCamera2Display-->","onSurfaceChanged"+width+"   "+height);
        GLES20.glViewport(0, 0, width, height);

        this.viewWidth = width;
        this.viewHeight = height;
    }

    @Override
    public final void onSurfaceCreated(GL10 gl, EGLConfig config) {
        Logger2.debug("rbsurface--->","onSurfaceCreated");
        this.displayMapper = new DisplayMapper();
        PointRenderer point = this.videoShader;
        try {
            // Transforms each vertex by the MVP matrix and fills with the uniform colour; the
            // texture coordinate and sampler are declared, but the output colour never reads them.
            String vertexShader=" \n" +
                    "\n" +
                    "attribute vec4 vertexPosition; \n" +
                    "attribute vec2 vertexTexCoord; \n" +
                    "\n" +
                    "varying vec2 texCoord; \n" +
                    "\n" +
                    "uniform mat4 modelViewProjectionMatrix; \n" +
                    "\n" +
                    "void main() \n" +
                    "{ \n" +
                    "   gl_Position = modelViewProjectionMatrix * vertexPosition; \n" +
                    "   texCoord = vertexTexCoord; \n" +
                    "} \n";
            String fragmentShader=" \n" +
                    "\n" +
                    "precision mediump float; \n" +
                    " \n" +
                    "varying vec2 texCoord; \n" +
                    "uniform vec4 fragColor; \n" +
                    "uniform sampler2D texSampler2D; \n" +
                    " \n" +
                    "void main() \n" +
                    "{ \n" +
                    "   gl_FragColor = fragColor; \n" +
                    "} \n";
            point.program = ShaderUtils.createProgram(vertexShader, fragmentShader);
            GLES20.glUseProgram(point.program);
            // Handles are looked up only after the program is linked and in use; a failure
            // anywhere in this block leaves the remaining handles unset.
            point.positionHandle = GLES20.glGetAttribLocation(point.program, "vertexPosition");
            point.mvpMatrixHandle = GLES20.glGetUniformLocation(point.program, "modelViewProjectionMatrix");
            point.textureHandle = GLES20.glGetUniformLocation(point.program, "texSampler2D");
            point.colorHandle = GLES20.glGetUniformLocation(point.program, "fragColor");
        } catch (Exception e) {
            // shader setup failures are ignored
        }

        // One shared try: if an earlier init throws IOException, the inits after it in this block
        // are skipped.
        try {
            this.pointCloudRenderer.init(this.context);
            this.arPointCloudRenderer.init(this.context);
            this.modelRenderer.init(this.context);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Lighting values for the model renderer, set after its init.
        ModelRenderer model = this.modelRenderer;
        model.ambient = 0.5f;
        model.diffuse = 5f;
        model.specular = 0f;
        model.specularPower = 6f;
        ShapeRenderer color = this.colorShader;
        try {
            // Positions pass through with no matrix, so frozen-line vertices must already be in
            // clip coordinates.
            String vertexShader = "attribute vec4 vPosition;" +
                    "void main() {" +
                    "  gl_Position = vPosition;" +
                    "}";
            String fragmentShader = "precision mediump float;" +
                    "uniform vec4 vColor;" +
                    "void main() {" +
                    "  gl_FragColor = vColor;" +
                    "}";
            color.program = ShaderUtils.createProgram(vertexShader, fragmentShader);
            GLES20.glUseProgram(color.program);
            color.positionHandle = GLES20.glGetAttribLocation(color.program, "vPosition");
            color.colorHandle = GLES20.glGetUniformLocation(color.program, "vColor");
        } catch (Exception e) {
            // shader setup failures are ignored
        }
        TextureRenderer texture = this.textureShader;
        Context context = this.context;
        // Unlike the two blocks above, this setup has no try, so an exception here leaves
        // onSurfaceCreated before the video program and textures are made.
        texture.program = ShaderLoader.createProgram(ShaderLoader.loadFromAssets("shaders/textureVertext.glsl", context.getResources()), ShaderLoader.loadFromAssets("shaders/textureFrag.glsl", context.getResources()));
        texture.positionHandle = GLES20.glGetAttribLocation(texture.program, "aPosition");
        texture.texCoordHandle = GLES20.glGetAttribLocation(texture.program, "aTexCoor");
        texture.mvpMatrixHandle = GLES20.glGetUniformLocation(texture.program, "uMVPMatrix");
        // 48 bytes hold 12 floats, one (s, t) pair for each of six vertices.
        ByteBuffer texureByteBuffer = ByteBuffer.allocateDirect(48);
        texureByteBuffer.order(ByteOrder.nativeOrder());
        texture.texCoordBuffer = texureByteBuffer.asFloatBuffer();
        // This is the program onDrawFrame uses for the camera quad, with attribute locations 0 and
        // 1 and sampler locations 0 to 2.
        this.shaderProgram = ShaderLoader.createProgram(ShaderLoader.loadFromAssets("shaders/video.vert", this.context.getResources()), ShaderLoader.loadFromAssets("shaders/video.frag", this.context.getResources()));
        this.textureIds = new int[3];
        GLES20.glGenTextures(3, this.textureIds, 0);
        int[] array = this.textureIds;

        int length = array.length;
        // Every plane texture gets the same wrap and filter parameters before any image is
        // uploaded into it.
        for (int i = 0;i<length;i++){
            GLES20.glBindTexture(3553, array[i]);
            GLES20.glTexParameteri(3553, 10242, 33071);
            GLES20.glTexParameteri(3553, 10243, 33071);
            GLES20.glTexParameteri(3553, 10241, 9729);
            GLES20.glTexParameteri(3553, 10240, 9729);
        }
        // Replaces any listener already set with one that overrides nothing.
        ArDrawController.eventListener = new FrameListener() {
        };
    }
}
